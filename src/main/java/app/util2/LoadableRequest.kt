package app.util2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zenrador.fismobile.api.exception.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds one request's loading flag, result and error as separate observable streams.
 */
class LoadableRequest<T>(
    singleLiveEvent: Boolean = false
) {
    val loading = SingleLiveEvent<Boolean>()
    /**
     * When singleLiveEvent is true, data uses the same SingleLiveEvent type as loading and error.
     */
    val data: MutableLiveData<T> = if (singleLiveEvent) {
        SingleLiveEvent()
    } else {
        MutableLiveData<T>()
    }
    val error = SingleLiveEvent<ApiException>()
    val value: T? get() = data.value

    fun loadInScope(
        scope: CoroutineScope,
        block: suspend () -> T
    ) {
        scope.launch { runLoad(block) }
    }

    fun observe(
        viewLifecycleOwner: LifecycleOwner,
        onChanged: ((T) -> Unit)? = null,
        onLoadingStarted: (() -> Unit)? = null,
        onLoadingFinished: (() -> Unit)? = null,
        onError: ((ApiException) -> Unit)? = null
    ) {
        // The loading stream is observed only when a loading callback is given; true calls
        // onLoadingStarted and false calls onLoadingFinished.
        if (onLoadingStarted != null || onLoadingFinished != null) {
            loading.observe(viewLifecycleOwner, Observer { isLoading ->
                if (isLoading) onLoadingStarted?.invoke() else onLoadingFinished?.invoke()
            })
        }

        onChanged?.let { data.observe(viewLifecycleOwner, Observer(it)) }

        onError?.let {
            error.observe(viewLifecycleOwner, Observer(it))
        }
    }
}
