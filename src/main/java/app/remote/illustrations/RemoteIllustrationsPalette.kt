/*
 * Groups a fixed set of named illustrations into one value, where each entry holds a path-like
 * name string under a shared app-assets root. Every property has a default, so a caller can build
 * the complete set with no arguments and replace single entries by name. As a data class it
 * compares, hashes and copies by these names, so two palettes built with the same overrides are
 * equal.
 */
package app.remote.illustrations

/**
 * Two prefixes appear. The brand entries sit under app-assets/brand-illustrations, and their last
 * segment repeats the property name exactly: statusInfo maps to
 * app-assets/brand-illustrations/statusInfo. The three sports entries sit under
 * app-assets/modal-images and use a hyphenated form in which each digit of the property suffix
 * becomes its own segment, so sportsSuperBonus32 maps to sports-super-bonus-3-2. A call such as
 * copy(statusDanger = RemoteIllustration(x)) returns a palette in which only that entry differs
 * and every other default is kept. Nothing here checks that a name is non-empty or unique.
 */
data class RemoteIllustrationsPalette(
    val accountEmail: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/accountEmail"),
    val generosityGenericBonus: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/generosityGenericBonus"),
    val generosityPriceBoost: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/generosityPriceBoost"),
    val generosityPriceBoostAlt: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/generosityPriceBoostAlt"),
    val generositySuperAdvantage: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/generositySuperAdvantage"),
    val generositySuperAdvantageAlt: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/generositySuperAdvantageAlt"),
    val generositySuperBonus: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/generositySuperBonus"),
    val manageProductsOnline: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/manageProductsOnline"),
    val socialCrown: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/socialCrown"),
    val socialCrownAngled: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/socialCrownAngled"),
    val socialCrownAngledAlt: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/socialCrownAngledAlt"),
    val socialCrownGray: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/socialCrownGray"),
    val socialCrownGrayAngled: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/socialCrownGrayAngled"),
    val socialCrownGrayAngledAlt: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/socialCrownGrayAngledAlt"),
    val socialFlame: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/socialFlame"),
    val socialGift: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/socialGift"),
    val socialGiftAngled: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/socialGiftAngled"),
    val socialGiftAngledAlt: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/socialGiftAngledAlt"),
    val socialMedalBronze: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/socialMedalBronze"),
    val socialMedalBronzeAngled: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/socialMedalBronzeAngled"),
    val socialMedalGold: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/socialMedalGold"),
    val socialMedalGoldAngled: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/socialMedalGoldAngled"),
    val socialMedalSilver: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/socialMedalSilver"),
    val socialMedalSilverAngled: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/socialMedalSilverAngled"),
    val socialSupersocial: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/socialSupersocial"),
    val statusDanger: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/statusDanger"),
    val statusInfo: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/statusInfo"),
    val statusSuccess: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/statusSuccess"),
    val statusWarning: RemoteIllustration = RemoteIllustration("app-assets/brand-illustrations/statusWarning"),

    val sportsSuperBonus11: RemoteIllustration = RemoteIllustration("app-assets/modal-images/sports-super-bonus-1-1"),
    val sportsSuperBonus32: RemoteIllustration = RemoteIllustration("app-assets/modal-images/sports-super-bonus-3-2"),
    val sportsSuperBonus43: RemoteIllustration = RemoteIllustration("app-assets/modal-images/sports-super-bonus-4-3"),
)
