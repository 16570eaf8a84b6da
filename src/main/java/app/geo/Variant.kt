/*
 * Two fixed variant cases, used as the level's angle unit.
 */
package app.geo

/**
 * Each case is a single shared instance, so cases can be compared by identity.
 */
sealed interface Variant {
   object VariantA : Variant

   object VariantB : Variant
}
