/*
 * Three fixed option cases; a when over them needs no else branch.
 */
package app.geo

/**
 * There are three cases, each a single instance behind a private constructor, so identity
 * comparison is reliable.
 */
sealed interface Option {
   object ModeA : Option

   object ModeB : Option

   object ModeC : Option
}
