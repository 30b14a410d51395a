/*
 * Collects three text fields and one picked file and sends them through
 * RegistroFacturaViewModel.postFactura. The file is chosen with the OpenDocument contract, read
 * fully into memory by readFile, and kept in fileData and fileType until it is submitted.
 * registrarFactura validates the input and shows a progress dialog. When the returned job
 * completes, the dialog closes and a failure is shown. Success arrives separately through
 * postFacturaResultLD, whose observer shows a toast and pops the back stack.
 */
package com.zenverex.pyp.ui.fragment

import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.zenverex.pyp.R
import com.zenverex.pyp.databinding.FragmentRegistroFacturaBinding
import com.zenverex.pyp.model.viewmodel.RegistroFacturaViewModel
import com.zenverex.pyp.ui.dialogs.FILE_TYPE
import com.zenverex.pyp.urbanocore.onExclusiveClick
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Registro de la factura del periodo: número, fecha de emisión, subtotal y el archivo (PDF o foto)
 * que se sube al servidor. Registrada la factura vuelve a las ganancias.
 */
@AndroidEntryPoint(BaseFragment::class)
class RegistroFacturaFragment : Hilt_RegistroFacturaFragment() {

    private val viewModel: RegistroFacturaViewModel by viewModels()

    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var bind: FragmentRegistroFacturaBinding

    /**
     * Stays null until readFile reads a file successfully; readFile sets it together with
     * fileType, and a later pick replaces both.
     */
    private var fileData: ByteArray? = null
    private var fileType: FILE_TYPE? = null

    /**
     * Registered while the fragment is constructed, as registerForActivityResult requires; a
     * cancelled pick delivers a null uri and changes nothing.
     */
    private val pickFile = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let { readFile(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = FragmentRegistroFacturaBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind.fieldFechaFactura.onFieldClick { showDatePicker() }
        bind.btnAddFile.onExclusiveClick {
            // The MIME filter offers only PDF and JPEG documents in the system picker, so other
            // image formats such as PNG cannot be chosen.
            pickFile.launch(arrayOf("application/pdf", "image/jpeg"))
        }
        bind.btnRegistrar.onExclusiveClick { registrarFactura() }

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed; a false value
        // is ignored.
        viewModel.postFacturaResultLD.observe(viewLifecycleOwner) { registrada ->
            if (registrada) {
                showToast(R.string.ganancias_factura_registrada)
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun showDatePicker() {
        // The calendar starts at the current date, so the picker opens on today. The picker's
        // month is 0-based, so day 5 of month index 2 is shown as "05/03/" followed by the year.
        val calendar = Calendar.getInstance()
        DatePickerDialog(requireContext(), R.style.date_picker_theme, { _, year, month, day ->
            calendar.set(year, month, day)
            bind.fieldFechaFactura.text = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * Lee el archivo elegido; su tipo sale del tipo MIME o, si no lo hay, de la extensión.
     */
    private fun readFile(uri: Uri) {
        val resolver = requireContext().contentResolver
        // Any exception while opening or reading, and a null stream, both end as null data, and
        // the unread-file message is shown.
        val data = try {
            resolver.openInputStream(uri)?.use { it.readBytes() }
        } catch (e: Exception) {
            null
        }
        if (data == null) {
            showSnackBar(R.string.ganancias_archivo_no_leido)
            return
        }
        // The shown name comes from the provider's DISPLAY_NAME column, then from the uri's last
        // path segment, and is empty if both are missing.
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment ?: ""
        // Any file that is neither reported as PDF nor named with .pdf counts as FOTO;
        // "factura.PDF" with no MIME type still becomes PDF because the suffix match ignores case.
        val type = if (resolver.getType(uri) == "application/pdf" || name.endsWith(".pdf", true)) FILE_TYPE.PDF else FILE_TYPE.FOTO

        fileData = data
        fileType = type
        bind.tvFileName.text = name
        // The subtitle joins the upper-cased extension and a size formatted for the device locale
        // by formatShortFileSize.
        bind.tvSubFile.text = "${type.extention.uppercase()} · ${Formatter.formatShortFileSize(requireContext(), data.size.toLong())}"
    }

    private fun registrarFactura() {
        val numero = bind.fieldNumeroFactura.text
        val fecha = bind.fieldFechaFactura.text
        val monto = bind.fieldMontoFactura.text
        var completo = true
        // Every field is checked in one pass, so all empty fields show their error at once and
        // fields that are now filled have their error cleared; completo stays false once any field
        // is empty.
        for ((field, value) in listOf(bind.fieldNumeroFactura to numero, bind.fieldFechaFactura to fecha, bind.fieldMontoFactura to monto)) {
            field.setError(if (value.isEmpty()) getString(R.string.ganancias_campo_obligatorio) else null)
            completo = completo && value.isNotEmpty()
        }
        val data = fileData
        val type = fileType
        // Fields are checked before the file, so a missing file is only reported once all three
        // fields are filled.
        if (!completo) {
            return
        }
        if (data == null || type == null) {
            showSnackBar(R.string.ganancias_falta_archivo)
            return
        }

        hideKeyboard()
        showProgressDialog(R.string.ganancias_enviando_factura)
        // Termina en el hilo de IO; el resultado llega por postFacturaResultLD y aquí solo el error.
        viewModel.postFactura(numero, fecha, monto, data, type.extention).invokeOnCompletion { error ->
            activity?.runOnUiThread {
                // The dialog closes on success and on failure alike; success is then handled by
                // the LiveData observer.
                dismissProgressDialog()
                // The snackbar needs a live view, so it is skipped when the view is gone by the
                // time the job ends.
                if (error != null && view != null) {
                    showSnackBar(R.string.ganancias_error_factura)
                }
            }
        }
    }
}
