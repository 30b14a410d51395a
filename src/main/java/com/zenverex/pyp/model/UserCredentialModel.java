/*
 * Immutable holder for a user's credential data, all as strings. The nested Builder collects
 * values through chained setters, and build copies them into a new instance whose fields are
 * final. Any value whose setter was never called stays null.
 */
package com.zenverex.pyp.model;

/**
 * Credencial del usuario que muestra el perfil. Se arma con su Builder y no cambia después.
 */
public class UserCredentialModel {

    /**
     * All fields are final and assigned only in the private constructor, so a built instance never
     * changes.
     */
    private final String fullName;
    private final String document;
    private final String occupation;
    private final String dateAdmission;
    private final String branchOffice;
    private final String status;
    private final String photoUrl;
    private final String credentialUrl;

    /**
     * Private, so instances come only from Builder.build. Values are copied from the builder at
     * that moment, so later setter calls on the same Builder do not affect models already built.
     */
    private UserCredentialModel(Builder builder) {
        this.fullName = builder.fullName;
        this.document = builder.document;
        this.occupation = builder.occupation;
        this.dateAdmission = builder.dateAdmission;
        this.branchOffice = builder.branchOffice;
        this.status = builder.status;
        this.photoUrl = builder.photoUrl;
        this.credentialUrl = builder.credentialUrl;
    }

    public String getDocument() {
        return document;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getDateAdmission() {
        return dateAdmission;
    }

    public String getBranchOffice() {
        return branchOffice;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Fields start null and each setter overwrites the previous value. The same Builder can be
     * reused to build several models, each reflecting the values set at the time build runs.
     */
    public static class Builder {
        private String fullName;
        private String document;
        private String occupation;
        private String dateAdmission;
        private String branchOffice;
        private String status;
        private String photoUrl;
        private String credentialUrl;

        /**
         * Every setter returns this so calls can be chained.
         */
        public Builder setFullName(String fullName) {
            this.fullName = fullName;
            return this;
        }

        public Builder setDocument(String document) {
            this.document = document;
            return this;
        }

        public Builder setOccupation(String occupation) {
            this.occupation = occupation;
            return this;
        }

        public Builder setDateAdmission(String dateAdmission) {
            this.dateAdmission = dateAdmission;
            return this;
        }

        public Builder setBranchOffice(String branchOffice) {
            this.branchOffice = branchOffice;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
            return this;
        }

        public Builder setCredentialUrl(String credentialUrl) {
            this.credentialUrl = credentialUrl;
            return this;
        }

        /**
         * Nothing is validated here; a Builder with no setters called yields a model whose getters
         * all return null.
         */
        public UserCredentialModel build() {
            return new UserCredentialModel(this);
        }
    }
}
