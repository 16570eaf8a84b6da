/*
 * Host activity contract: supply a view-model factory, and show or hide ads.
 */
package pl.weldevo.coreapi.main

interface ICoreMainActivity {
    fun getViewModelFactory(): ICoreViewModelsFactory
    fun showAds()
    fun hideAds()

    companion object
}
