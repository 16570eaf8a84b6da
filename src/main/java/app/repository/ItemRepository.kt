package app.repository

import display.ItemData
import kotlinx.coroutines.flow.Flow

/**
 * The device's level sensor: whether it is missing, and the display rotation its readings are
 * mapped to.
 */
interface ItemRepository {
    /** Emits true when the device has no accelerometer. */
    fun observeFlag(): Flow<Boolean>

    /** Stores the display rotation. */
    fun saveItem(rotation: ItemData)
}
