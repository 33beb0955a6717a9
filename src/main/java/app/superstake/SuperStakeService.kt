package app.superstake

/** SuperStake service (a container type key). */
interface SuperStakeService
