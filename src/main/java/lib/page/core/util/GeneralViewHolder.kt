/*
 * Inflates a data-binding layout into a RecyclerView holder and hands it the view model once at
 * creation, then the item on each bind. create attaches the view model under both viewModel and
 * vm, and bind sets the item under both item and data, so layouts using either naming work.
 */
package lib.page.core.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.BindingVariables

open class GeneralViewHolder<DATA>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun <DATA> create(parent: ViewGroup, @LayoutRes layout: Int, viewModel: ViewModel): GeneralViewHolder<DATA> {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)
            // layout 객체에서 viewModel 변수값 선언해 놓으면 자동으로 매칭이 된다.
            binding.setVariable(BindingVariables.viewModel, viewModel)
            // The list layouts in this tree declare the pair as vm and data.
            binding.setVariable(BindingVariables.vm, viewModel)
            return GeneralViewHolder(binding)
        }
    }

    open fun bind(item: DATA) {
        binding.setVariable(BindingVariables.item, item)
        binding.setVariable(BindingVariables.data, item)
        CLog.e("Bind : item $item")
        // Runs pending bindings now so a recycled view shows the new item before it is laid out.
        binding.executePendingBindings()
    }

}
