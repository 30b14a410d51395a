package com.zenverex.pyp.util.components.searchablespinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;

import com.zenverex.pyp.databinding.SearchableListDialogBinding;
import com.zenverex.pyp.databinding.SearchableListItemBinding;
import com.zenverex.pyp.ui.helpers.ModalHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner que, al tocarlo, abre un modal con buscador (layout searchable_list_dialog) en lugar de la
 * lista desplegable. Al elegir un elemento se selecciona su posición en el adaptador del spinner,
 * así que los OnItemSelectedListener reciben la posición original, no la de la lista filtrada.
 */
public class SearchableSpinner extends AppCompatSpinner {

    private String title;
    private String positiveButton;

    /**
     * Modal abierto, o null.
     */
    private AlertDialog dialog;

    public SearchableSpinner(@NonNull Context context) {
        super(context);
    }

    public SearchableSpinner(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Título del modal de búsqueda.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Texto del botón que cierra el modal sin elegir.
     */
    public void setPositiveButton(String positiveButton) {
        this.positiveButton = positiveButton;
    }

    /**
     * Abre el modal con los elementos del adaptador; sin adaptador, o deshabilitado, no hace nada.
     */
    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        if (adapter == null || !isEnabled()) {
            return false;
        }

        final List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copia propia por elemento: los textos repetidos se distinguen por referencia
            items.add(new String(String.valueOf(adapter.getItem(i))));
        }

        SearchableListDialogBinding binding = SearchableListDialogBinding.inflate(LayoutInflater.from(getContext()));
        final ItemsAdapter itemsAdapter = new ItemsAdapter(getContext(), new ArrayList<>(items));
        binding.listItems.setAdapter(itemsAdapter);
        binding.listItems.setTextFilterEnabled(true);
        binding.listItems.setOnItemClickListener((parent, view, position, id) -> {
            // La posición en la lista filtrada se traduce a la del adaptador del spinner
            setSelection(indexOfSame(items, itemsAdapter.getItem(position)), false);
            dismissDialog();
        });

        binding.search.setIconifiedByDefault(false);
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                binding.search.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                itemsAdapter.getFilter().filter(newText);
                return true;
            }
        });

        AlertDialog.Builder builder = ModalHelper.getBuilderAlertDialog(getContext())
                .setView(binding.getRoot());
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setPositiveButton(positiveButton != null ? positiveButton : getContext().getString(android.R.string.ok),
                (d, which) -> d.dismiss());

        dialog = builder.create();
        dialog.setOnDismissListener(d -> dialog = null);
        dialog.show();
        return true;
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static int indexOfSame(List<String> items, String item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Lista del modal con filas searchable_list_item; el filtro es el de ArrayAdapter (inicio del
     * texto o de cualquiera de sus palabras, sin distinguir mayúsculas).
     */
    private static class ItemsAdapter extends ArrayAdapter<String> {

        ItemsAdapter(Context context, List<String> items) {
            super(context, 0, items);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            SearchableListItemBinding binding = convertView == null
                    ? SearchableListItemBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                    : SearchableListItemBinding.bind(convertView);
            binding.text1.setText(getItem(position));
            return binding.getRoot();
        }
    }
}
