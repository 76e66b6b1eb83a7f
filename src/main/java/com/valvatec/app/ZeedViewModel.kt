/*
 * Fetches three lists from ApiClient.api and exposes each, with its own loading flag, as a
 * read-only StateFlow, while all three loaders share one error message. Only zeeds load on
 * construction; zHighness and coupons stay empty until loadZHighness or loadCoupons is called.
 * Each loader runs in viewModelScope, so its request is cancelled when the view model is cleared.
 */
package com.valvatec.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvatec.app.data.Coupon
import com.valvatec.app.data.ZHighness
import com.valvatec.app.data.Zeed
import com.valvatec.app.data.api.ApiClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ZeedViewModel : ViewModel() {
    
    private val _zeeds = MutableStateFlow<List<Zeed>>(emptyList())
    val zeeds: StateFlow<List<Zeed>> = _zeeds
    
    private val _zHighness = MutableStateFlow<List<ZHighness>>(emptyList())
    val zHighness: StateFlow<List<ZHighness>> = _zHighness
    
    private val _coupons = MutableStateFlow<List<Coupon>>(emptyList())
    val coupons: StateFlow<List<Coupon>> = _coupons
    
    private val _isLoadingZeeds = MutableStateFlow(false)
    val isLoadingZeeds: StateFlow<Boolean> = _isLoadingZeeds
    
    private val _isLoadingZHighness = MutableStateFlow(false)
    val isLoadingZHighness: StateFlow<Boolean> = _isLoadingZHighness
    
    private val _isLoadingCoupons = MutableStateFlow(false)
    val isLoadingCoupons: StateFlow<Boolean> = _isLoadingCoupons
    
    /**
     * Shared by all three loaders, so the most recent failure's message replaces any earlier one.
     */
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error
    
    init {
        loadZeeds()
    }
    
    fun loadZeeds() {
        viewModelScope.launch {
            _isLoadingZeeds.value = true
            // Only loadZeeds clears the error, so a failure from the other loaders stays visible
            // until the next zeeds reload.
            _error.value = null
            try {
                val result = ApiClient.api.getZeeds()
                // Highest id first, for example ids 3, 7, 5 become 7, 5, 3.
                _zeeds.value = result.sortedByDescending { it.id }
            } catch (e: Exception) {
                // On failure the previous list is kept unchanged.
                _error.value = "Failed to load products"
            } finally {
                // Runs on success, failure or cancellation, so the flag never stays stuck at true.
                _isLoadingZeeds.value = false
            }
        }
    }
    
    fun loadZHighness() {
        viewModelScope.launch {
            _isLoadingZHighness.value = true
            try {
                val result = ApiClient.api.getZHighness()
                // Newest timestamp first.
                _zHighness.value = result.sortedByDescending { it.timestamp }
            } catch (e: Exception) {
                _error.value = "Failed to load ZHighness"
            } finally {
                _isLoadingZHighness.value = false
            }
        }
    }
    
    fun loadCoupons() {
        viewModelScope.launch {
            _isLoadingCoupons.value = true
            try {
                val result = ApiClient.api.getCoupons()
                // Kept in the order the API returned.
                _coupons.value = result
            } catch (e: Exception) {
                _error.value = "Failed to load coupons"
            } finally {
                _isLoadingCoupons.value = false
            }
        }
    }
}
