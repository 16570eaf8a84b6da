/*
 * Two fixed layout cases, exhaustive in a when without else.
 */
package app.geo

/**
 * Each case is a single shared instance, so cases can be compared by identity.
 */
sealed interface Layout {
   object LayoutLeft : Layout

   object LayoutRight : Layout
}
