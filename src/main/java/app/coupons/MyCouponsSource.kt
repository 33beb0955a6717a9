package app.coupons

/** Source of the user's coupons (a container type key). */
interface MyCouponsSource
