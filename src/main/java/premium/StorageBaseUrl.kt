package premium

/**
 * Temporary: VideoRemote imports this name for app.premium.PremiumSetup.getStorageBaseUrl(), which
 * is not built yet (it waits for the premium SDK stand-in). Answers that method's fallback, what it
 * returns while the remote configuration has no value. Once app/premium is built, point VideoRemote's
 * import at app.premium.PremiumSetup.getStorageBaseUrl and delete this file.
 */
fun getStorageBaseUrl(): String = "https://storage.example/"
