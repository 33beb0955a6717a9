package app.coupons

/** A home-screen service the container provides (LazyServiceResolver). */
interface MyCouponsSource
