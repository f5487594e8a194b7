/*
 * Creates the user-content view model with the given repository when asked for that class or a
 * supertype; any other class throws IllegalArgumentException without a message.
 */
package lib.wordbit.userdelivery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.page.core.user.UserContentRepository

class ViewModelFactory(val repository: UserContentRepository): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(UserContentViewModel::class.java)) {
            UserContentViewModel(repository) as T
        } else {
            throw IllegalArgumentException()
        }
    }
}
