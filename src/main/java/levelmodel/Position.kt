/*
 * Identifies each level image when events report on one of them.
 */
package levelmodel

/** The three level images of the bubble screen (also imported as bubble.AlertPosition). */
enum class Position {
    LEFT,
    TOP,
    MAIN
}
