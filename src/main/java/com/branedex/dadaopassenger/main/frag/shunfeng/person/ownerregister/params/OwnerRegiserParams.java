/*
 * Carries the driver registration form: name, ID card number, phone, a licence date held as a
 * long, an isSFC flag held as a string, and a nested DriverLicense holding five image references.
 * Fields are filled either by the full constructor or by setters, and each carries a ParamNames
 * annotation with its key name. DriverLicense is a non-static inner class, so each instance is
 * tied to an OwnerRegiserParams instance. Both classes implement Serializable.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;

public class OwnerRegiserParams extends BaseBean implements Serializable {
    @ParamNames("driverName")
    private String driverName;
    @ParamNames("driverIdcard")
    private String driverIdcard;
    @ParamNames("driverTelephone")
    private String driverTelephone;
    @ParamNames("driverLicenseGetDate")
    private long driverLicenseGetDate;
    @ParamNames("isSFC")
    private String isSFC;
    /**
     * Null until set through the constructor or setter; toString then prints "null" for it.
     */
    @ParamNames("driverLicense")
    private DriverLicense driverLicense;

    public OwnerRegiserParams() {
    }

    /**
     * The DriverLicense argument must already exist. Because it is an inner class, it was built
     * from some OwnerRegiserParams instance, which need not be this one.
     */
    public OwnerRegiserParams(String driverName, String driverIdcard, String driverTelephone, long driverLicenseGetDate, String isSFC, DriverLicense driverLicense) {
        this.driverName = driverName;
        this.driverIdcard = driverIdcard;
        this.driverTelephone = driverTelephone;
        this.driverLicenseGetDate = driverLicenseGetDate;
        this.isSFC = isSFC;
        this.driverLicense = driverLicense;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverIdcard() {
        return driverIdcard;
    }

    public void setDriverIdcard(String driverIdcard) {
        this.driverIdcard = driverIdcard;
    }

    public String getDriverTelephone() {
        return driverTelephone;
    }

    public void setDriverTelephone(String driverTelephone) {
        this.driverTelephone = driverTelephone;
    }

    public long getDriverLicenseGetDate() {
        return driverLicenseGetDate;
    }

    public void setDriverLicenseGetDate(long driverLicenseGetDate) {
        this.driverLicenseGetDate = driverLicenseGetDate;
    }

    public String getIsSFC() {
        return isSFC;
    }

    public void setIsSFC(String isSFC) {
        this.isSFC = isSFC;
    }

    public DriverLicense getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(DriverLicense driverLicense) {
        this.driverLicense = driverLicense;
    }

    @Override
    public String toString() {
        return "OwnerRegiserParams{" +
                "driverName='" + driverName + '\'' +
                ", driverIdcard='" + driverIdcard + '\'' +
                ", driverTelephone='" + driverTelephone + '\'' +
                ", driverLicenseGetDate=" + driverLicenseGetDate +
                ", isSFC='" + isSFC + '\'' +
                ", driverLicense=" + driverLicense +
                '}';
    }

    /**
     * Being a non-static inner class, it is created as outer.new DriverLicense(...) and keeps a
     * hidden reference to that outer object. Serializing a DriverLicense therefore also serializes
     * its enclosing OwnerRegiserParams.
     */
    public class DriverLicense implements Serializable {

        @ParamNames("cardPhotoFront")
        private String cardPhotoFront;
        @ParamNames("cardPhotoBack")
        private String cardPhotoBack;
        /**
         * Shares the key name driverLicense with the outer field that holds this whole object, but
         * here it is a single string.
         */
        @ParamNames("driverLicense")
        private String driverLicense;
        @ParamNames("driverPhoto")
        private String driverPhoto;
        @ParamNames("qualificationCertificate")
        private String qualificationCertificate;

        /**
         * Even this no-argument constructor takes the enclosing instance as a hidden parameter.
         * Code that creates objects reflectively without an outer instance cannot use it.
         */
        public DriverLicense() {
        }

        public DriverLicense(String cardPhotoFront, String cardPhotoBack, String driverLicense, String driverPhoto, String qualificationCertificate) {
            this.cardPhotoFront = cardPhotoFront;
            this.cardPhotoBack = cardPhotoBack;
            this.driverLicense = driverLicense;
            this.driverPhoto = driverPhoto;
            this.qualificationCertificate = qualificationCertificate;
        }

        public String getCardPhotoFront() {
            return cardPhotoFront;
        }

        public void setCardPhotoFront(String cardPhotoFront) {
            this.cardPhotoFront = cardPhotoFront;
        }

        public String getCardPhotoBack() {
            return cardPhotoBack;
        }

        public void setCardPhotoBack(String cardPhotoBack) {
            this.cardPhotoBack = cardPhotoBack;
        }

        public String getDriverLicense() {
            return driverLicense;
        }

        public void setDriverLicense(String driverLicense) {
            this.driverLicense = driverLicense;
        }

        public String getDriverPhoto() {
            return driverPhoto;
        }

        public void setDriverPhoto(String driverPhoto) {
            this.driverPhoto = driverPhoto;
        }

        public String getQualificationCertificate() {
            return qualificationCertificate;
        }

        public void setQualificationCertificate(String qualificationCertificate) {
            this.qualificationCertificate = qualificationCertificate;
        }

        /**
         * Printed inside the outer toString through its driverLicense field.
         */
        @Override
        public String toString() {
            return "DriverLicense{" +
                    "cardPhotoFront='" + cardPhotoFront + '\'' +
                    ", cardPhotoBack='" + cardPhotoBack + '\'' +
                    ", driverLicense='" + driverLicense + '\'' +
                    ", driverPhoto='" + driverPhoto + '\'' +
                    ", qualificationCertificate='" + qualificationCertificate + '\'' +
                    '}';
        }
    }
}
