/*
 * Collects the shipment details form: the package count, a chosen contact and, when the email
 * option is checked, the notification email and phones. It writes them into the shared view model
 * and then moves the flow to the photo step. init fills the form from the model. Contact picks
 * copy the chosen contact's ids into the model. The checkbox state is kept in notifyByEmail and
 * read later by validateForm. onNextButtonClick stores the typed values only after every check
 * passes.
 */
package com.zenverex.pyp.presenter;

import com.zenverex.pyp.model.ContactModel;
import com.zenverex.pyp.model.ManageDropShipmentViewModel;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.view.DSDatosGestionView;

import java.util.List;
import java.util.stream.Collectors;

public class DSDatosGestionPresenter {

    private DSDatosGestionView view;
    private ManageDropShipmentViewModel model;
    /**
     * Set only by the checkbox callback and read only by validateForm, where it decides whether
     * the email and phone checks run at all.
     */
    private boolean notifyByEmail = false;

    public DSDatosGestionPresenter(DSDatosGestionView view, ManageDropShipmentViewModel model) {
        this.view = view;
        this.model = model;
    }

    public void init() {
        // A stored count of zero or less leaves the field blank, so the user must type a positive
        // number before validateForm lets the form pass.
        if (model.getPaquetes().getValue() > 0) {
            view.setTextPackages(model.getPaquetes().getValue().toString());
        }

        // Names are kept in the model's list order, so a position chosen in the view is the same
        // index used in onContactItemSelected.
        List<String> contacts = model.getContacts().getValue().stream()
                .map(ContactModel::getName)
                .collect(Collectors.toList());
        view.setContacts(contacts);
    }

    public void onNotifyByEmailCheckedChange(boolean checked) {
        notifyByEmail = checked;
    }

    /**
     * i must be a valid index into the model's contact list. Only the ids go to the model here;
     * email and phone text go to the editable fields and are read back from the view in
     * onNextButtonClick.
     */
    public void onContactItemSelected(int i) {
        model.setNotifyIdContact(model.getContacts().getValue().get(i).getId());
        model.setNotifyIdPhone1(model.getContacts().getValue().get(i).getIdPhone1());
        model.setNotifyIdPhone2(model.getContacts().getValue().get(i).getIdPhone2());
        view.setTextEmail(model.getContacts().getValue().get(i).getEmail());
        view.setTextPhoneNumber1(model.getContacts().getValue().get(i).getPhone1());
        view.setTextPhoneNumber2(model.getContacts().getValue().get(i).getPhone2());
    }

    public void onNextButtonClick() {
        if (!validateForm()) {
            return;
        }

        // parseInt cannot fail here, because validateForm has already confirmed the field holds a
        // positive integer.
        model.setPaquetes(Integer.parseInt(view.getTextPackages()));
        model.setNotifyEmail(view.getTextEmail());
        model.setNotifyPhone1(view.getTextPhoneNumber1());
        model.setNotifyPhone2(view.getTextPhoneNumber2());
        model.setNextStep(ManageDropShipmentViewModel.Step.TAKE_PHOTO);
    }

    /**
     * Stops at the first failing check, so only one field error is shown at a time. Phones are
     * optional, but a non-empty one must be exactly 9 characters long; for example, an 8-character
     * entry is rejected. Only the length is checked, not the characters.
     */
    private boolean validateForm() {
        if (view.getTextPackages().isEmpty()) {
            view.setErrorPackages("Este campo es obligatorio.");
            return false;
        }

        int packages = 0;
        try {
            packages = Integer.parseInt(view.getTextPackages());
        } catch (NumberFormatException e) {
            // non-numeric input counts as zero packages
        }
        // Both "0" and a non-numeric entry such as "abc" end up here with packages at 0 and get
        // the same message.
        if (packages <= 0) {
            view.setErrorPackages("La cantidad de piezas debe ser mayor a 0.");
            return false;
        }

        // When the option is unchecked, email and phone checks are skipped, but onNextButtonClick
        // still copies whatever those fields hold into the model.
        if (notifyByEmail) {
            if (view.getTextEmail().isEmpty()) {
                view.setErrorEmail("Este campo es obligatorio.");
                return false;
            } else if (!CommonUtils.isValidEmailAddress(view.getTextEmail())) {
                view.setErrorEmail("El correo electr\u00f3nico es inv\u00e1lido.");
                return false;
            }

            if (!view.getTextPhoneNumber1().isEmpty() && view.getTextPhoneNumber1().length() != 9) {
                view.setErrorPhoneNumber1("Ingrese un n\u00famero de tel\u00e9fono de 9 d\u00edgitos.");
                return false;
            }

            if (!view.getTextPhoneNumber2().isEmpty() && view.getTextPhoneNumber2().length() != 9) {
                view.setErrorPhoneNumber2("Ingrese un n\u00famero de tel\u00e9fono de 9 d\u00edgitos.");
                return false;
            }
        }

        return true;
    }
}
