/*
 * Builds a dialog that turns an IntentDef into editable fields and rows, then reads them back into
 * a new IntentDef. onCreateDialog fills the views from the ViewModel's draft, the arguments, or an
 * empty IntentDef, in that order. The add buttons append category and extra rows to two
 * LinearLayouts. read walks those rows in order, and save checks every row through
 * EditIntentViewModel, returning the result only when all of them pass. The current content
 * survives recreation as the ViewModel's draft, written in onSaveInstanceState.
 */
package de.calrezo.activitylauncher.presentation.intent

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.databinding.DialogEditIntentBinding
import de.calrezo.activitylauncher.domain.intent.ExtraType
import de.calrezo.activitylauncher.domain.intent.IntentDef
import de.calrezo.activitylauncher.domain.intent.IntentExtra
import de.calrezo.activitylauncher.presentation.common.readCompat
import unnamed.ExtrasReader

/**
 * Edits an IntentDef (dialog_edit_intent): action and MIME type with suggestions, data,
 * categories (item_intent_category) and typed extras (item_intent_extra; the type is chosen when
 * the extra is added). The IntentDef comes in under [ARG_INTENT_DEF] and, once every row passes
 * its checks, goes back as the fragment result [REQUEST_KEY] under [KEY_RESULT_INTENT_DEF].
 */
@AndroidEntryPoint
class EditIntentDialogFragment : Hilt_EditIntentDialogFragment() {

    private val viewModel: EditIntentViewModel by viewModels()

    /**
     * Kept only so onSaveInstanceState can read the current fields; cleared in onDestroy.
     */
    private var binding: DialogEditIntentBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val binding = DialogEditIntentBinding.inflate(LayoutInflater.from(context))
        this.binding = binding
        // The draft wins over the arguments, so after a rotation the dialog shows what was typed
        // rather than the IntentDef it was opened with.
        val intentDef = viewModel.draft
            ?: requireArguments().readCompat(ARG_INTENT_DEF, ExtrasReader::getArgIntentDef) as IntentDef?
            ?: IntentDef()
        binding.atvAction.setAdapter(suggestions(EditIntentViewModel.ACTIONS))
        binding.atvAction.setText(intentDef.action)
        binding.atvMimeType.setAdapter(suggestions(EditIntentViewModel.MIME_TYPES))
        binding.atvMimeType.setText(intentDef.mimeType)
        binding.tiData.setText(intentDef.data)
        // Rows are added in list order, so row n stays aligned with categories[n] and extras[n]
        // when the rows are read back.
        intentDef.categories.forEach { addCategory(binding, it) }
        intentDef.extras.forEach { addExtra(binding, it) }
        binding.btAddCategory.setOnClickListener { addCategory(binding, "") }
        binding.btAddExtra.setOnClickListener { button ->
            val popup = PopupMenu(context, button)
            // Each menu item's id and order are the index of its type in ExtraType.values(), and
            // the click listener uses that id to get the type back.
            ExtraType.values().forEachIndexed { index, type -> popup.menu.add(Menu.NONE, index, index, type.hintRes) }
            popup.setOnMenuItemClickListener { item ->
                addExtra(binding, IntentExtra("", ExtraType.values()[item.itemId], ""))
                true
            }
            popup.show()
        }
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(R.string.title_dialog_edit_intent)
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        // The buttons are given a null listener in the builder, and OK's real listener is set only
        // after the dialog is shown. A builder listener would always dismiss the dialog, while
        // this one lets save keep it open when a row is invalid.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { save(binding) }
        }
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs only while the views exist; onCreateDialog reads the draft back when the dialog is
        // rebuilt.
        binding?.let { viewModel.draft = read(it) }
    }

    override fun onDestroy() {
        // Drops the view reference so this fragment does not keep a destroyed dialog's views.
        binding = null
        super.onDestroy()
    }

    private fun suggestions(values: List<String>) =
        ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, values)

    private fun addCategory(binding: DialogEditIntentBinding, category: String) {
        val row = LayoutInflater.from(binding.root.context).inflate(R.layout.item_intent_category, binding.llCategories, false)
        row.findViewById<AutoCompleteTextView>(R.id.atvCategory)!!.apply {
            setAdapter(suggestions(EditIntentViewModel.CATEGORIES))
            setText(category)
            // Every row has the same view ids, so the framework's saved view state would write one
            // row's text into all of them. Rows are rebuilt from the draft instead.
            isSaveEnabled = false
        }
        // A removed row simply drops out of the next read, since read only walks the rows that are
        // present.
        row.findViewById<View>(R.id.ibRemoveCategory)!!.setOnClickListener { binding.llCategories.removeView(row) }
        binding.llCategories.addView(row)
    }

    private fun addExtra(binding: DialogEditIntentBinding, extra: IntentExtra) {
        val row = LayoutInflater.from(binding.root.context).inflate(R.layout.item_intent_extra, binding.llExtras, false)
        // The type is kept on the row itself, and read casts the tag back to ExtraType.
        row.tag = extra.type
        row.findViewById<EditText>(R.id.tiExtraKey)!!.apply {
            setText(extra.key)
            isSaveEnabled = false
        }
        row.findViewById<EditText>(R.id.tiExtraValue)!!.apply {
            setText(extra.value)
            isSaveEnabled = false
        }
        // The value field's hint uses the same string as the extra type's popup menu entry.
        row.findViewById<TextInputLayout>(R.id.tilExtraValue)!!.hint = getString(extra.type.hintRes)
        row.findViewById<View>(R.id.ibRemoveExtra)!!.setOnClickListener { binding.llExtras.removeView(row) }
        binding.llExtras.addView(row)
    }

    /**
     * Blank action, data and MIME type become null. Blank categories and extra keys stay as empty
     * strings, so each row keeps its index and its error can be shown on it. Categories and keys
     * are trimmed, while extra values are kept as typed. Example: action "  " reads as null, and
     * category " x " reads as "x".
     */
    private fun read(binding: DialogEditIntentBinding) = IntentDef(
        action = binding.atvAction.text.toString().trim().ifEmpty { null },
        categories = binding.llCategories.children.map {
            it.findViewById<AutoCompleteTextView>(R.id.atvCategory)!!.text.toString().trim()
        }.toList(),
        data = binding.tiData.text.toString().trim().ifEmpty { null },
        mimeType = binding.atvMimeType.text.toString().trim().ifEmpty { null },
        extras = binding.llExtras.children.map {
            IntentExtra(it.findViewById<EditText>(R.id.tiExtraKey)!!.text.toString().trim(),
                it.tag as ExtraType, it.findViewById<EditText>(R.id.tiExtraValue)!!.text.toString())
        }.toList(),
    )

    /** Marks every row that fails its check; hands the IntentDef back when none does. */
    private fun save(binding: DialogEditIntentBinding) {
        val intentDef = read(binding)
        var valid = true
        // Sets or clears one field's error; any nonzero string resource marks the whole form
        // invalid.
        fun show(layout: TextInputLayout, error: Int) {
            layout.error = if (error == 0) null else getString(error)
            if (error != 0) valid = false
        }
        // Every row is checked rather than stopping at the first failure, so all errors show at
        // once and fixed rows lose their old error.
        binding.llCategories.children.forEachIndexed { index, row ->
            show(row.findViewById(R.id.tilCategory)!!, viewModel.categoryError(intentDef.categories, index))
        }
        binding.llExtras.children.forEachIndexed { index, row ->
            show(row.findViewById(R.id.tilExtraKey)!!, viewModel.extraKeyError(intentDef.extras, index))
            // The value check needs only the extra itself, while the key check needs the whole
            // list to find duplicates.
            show(row.findViewById(R.id.tilExtraValue)!!, viewModel.extraValueError(intentDef.extras[index]))
        }
        if (!valid) return
        // Reached only when no field got an error; the IntentDef read at the start is the one
        // returned.
        setFragmentResult(REQUEST_KEY, bundleOf(KEY_RESULT_INTENT_DEF to intentDef))
        dismiss()
    }

    companion object {
        const val TAG = "edit_intent"
        const val REQUEST_KEY = "edit_intent"
        const val ARG_INTENT_DEF = "arg_intent_def"
        const val KEY_RESULT_INTENT_DEF = "result_intent_def"

        fun newInstance(intentDef: IntentDef) = EditIntentDialogFragment().apply {
            arguments = bundleOf(ARG_INTENT_DEF to intentDef)
        }
    }
}
