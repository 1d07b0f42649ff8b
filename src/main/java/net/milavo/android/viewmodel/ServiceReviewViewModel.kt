package net.milavo.android.viewmodel

import androidx.lifecycle.ViewModel

/**
 * 서비스 리뷰용 ViewModel
 */
class ServiceReviewViewModel : ViewModel()
