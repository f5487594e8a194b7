/*
 * Shows one memo type in two lists fed from one LiveData: UserContentViewModel loads all items of
 * the type, and the observer splits them by isActive between the two adapters. Adding goes through
 * UserEditActivity for a result and deleting all goes through a confirmation popup; both mark the
 * result so the caller reloads.
 */
package lib.wordbit.userdelivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.UserContent
import lib.page.core.util.GeneralAdapter
import lib.page.core.util.GeneralViewHolder
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.databinding.ActivityUserListBinding
import lib.wordbit.popup.PopupHelper

/**
 * Every memo of one type ("type" extra): active ones in the main list, inactive ones in the done
 * list. Any change made here returns RESULT_LIST_CHANGED so the caller reloads.
 */
class UserListActivity : LockScreenActivity2() {

    lateinit var binding: ActivityUserListBinding

    /**
     * Created on first use; the adapters' holder factories read it only when they create rows.
     */
    val viewModel: UserContentViewModel by lazy {
        ViewModelFactory(userRepository).create(UserContentViewModel::class.java)
    }

    /**
     * With no "type" extra the screen shows "goal" memos.
     */
    val deliveryType: String get() = intent.getStringExtra("type") ?: "goal"

    /**
     * Registered in a field initializer, before the activity starts, as the Activity Result API
     * requires.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK from the editor marks the list changed and reloads; a cancelled edit
            // changes nothing.
            setResult(RESULT_LIST_CHANGED)
            viewModel.loadItems(deliveryType, true)
        }
    }

    private val adapter: GeneralAdapter<UserContent> = GeneralAdapter(
        UserListDiffCallback(),
        { viewType, parent -> GeneralViewHolder.create(parent, viewType, viewModel) },
        AdapterLayoutProvider()
    )

    private val doneAdapter: GeneralAdapter<UserContent> = GeneralAdapter(
        DoneUserListDiffCallback(),
        { viewType, parent -> GeneralViewHolder.create(parent, viewType, viewModel) },
        DoneAdapterLayoutProvider()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_list)
        binding.rcView.adapter = adapter
        binding.rcDoneView.adapter = doneAdapter

        lifecycleScope.launch {
            viewModel.flowEvent.collect(FlowEventCollector(this@UserListActivity))
        }
        viewModel.userItem.observe(this) { items ->
            adapter.submitList(items.filter { it.isActive })
            doneAdapter.submitList(items.filter { !it.isActive })
            // The empty view tests the unsplit list, so it shows only when both lists are empty.
            binding.fieldNoItem.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }

        binding.btnAdd.setOnClickListener {
            activityResultLauncher.launch(Intent(this, UserEditActivity::class.java).putExtra("type", deliveryType))
        }
        binding.btnDelete.setOnClickListener {
            PopupHelper.showConfirmMessage(
                resources.getString(R.string.setting_reset_all_dialog_description),
                DeleteAllConfirmListener(this)
            )
            // The result is set when the button is tapped, whatever the answer to the
            // confirmation.
            setResult(RESULT_LIST_CHANGED)
        }
        // Both buttons only close the screen; any result already set is what the caller receives.
        binding.btnCancel.setOnClickListener { finish() }
        binding.btnDone.setOnClickListener { finish() }

        viewModel.loadItems(deliveryType, true)
    }

    companion object {
        /**
         * RESULT_FIRST_USER is 1, so this is 2, distinct from RESULT_OK (-1) and RESULT_CANCELED
         * (0).
         */
        const val RESULT_LIST_CHANGED = Activity.RESULT_FIRST_USER + 1
    }
}
