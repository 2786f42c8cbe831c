/*
 * Holds externally configured settings: a session expiry value, two upload paths, a company prefix
 * and the base addresses of several other services. Spring creates it as a bean and fills every
 * field from property placeholders before other beans can use it. Of the thirteen keys, only
 * public_access_address has a fallback default, so each other key must be present in the
 * environment or injection fails. Other code reads the values through the getters, and the setters
 * let a caller replace a value after injection. equals, hashCode and toString all cover the same
 * thirteen fields, so two instances match exactly when every value matches.
 */
package com.zendarel.spms.common;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Repository;

/**
 * Repository is a Spring stereotype, so classpath scanning registers this class as a bean; with no
 * scope annotation it is a singleton, shared by every class that injects it.
 */
@Repository
public class ServiceProperties {

    /**
     * Spring converts the resolved text to int during injection, so a value that is not a whole
     * number fails bean creation instead of leaving the field at 0.
     */
    @Value("${sessionExpireTime}")
    private int sessionExpireTime;

    /**
     * Taken verbatim from the property; nothing here checks that the directory exists or that the
     * path ends with a separator.
     */
    @Value("${uploadRootPath}")
    private String uploadRootPath;

    /**
     * Injected as raw text like uploadRootPath, with no normalization or validation in this class.
     */
    @Value("${uploadVersionPath}")
    private String uploadVersionPath;

    /**
     * The key uses an underscore, unlike the camel-case keys above, so the property file must
     * spell it exactly as company_prefix.
     */
    @Value("${company_prefix}")
    private String company_prefix;




    //------------------- service地址------------------
    @Value("${public_access_address:https://service.example:10443}")
    private String public_access_address;


    /**
     * This and the following service addresses have no default after the key, unlike
     * public_access_address, so a missing entry stops startup rather than yielding null.
     */
    @Value("${mail_service_address}")
    private String mail_service_address;

    @Value("${file_service_address}")
    private String file_service_address;

    @Value("${defect_service_address}")
    private String defect_service_address;

    @Value("${user_service_address}")
    private String user_service_address;

    @Value("${oa_service_address}")
    private String oa_service_address;

    @Value("${require_service_address}")
    private String require_service_address;

    @Value("${task_service_address}")
    private String task_service_address;

    /**
     * Last injected field; a new field also has to be added by hand to equals, hashCode and
     * toString, which name every field explicitly.
     */
    @Value("${message_service_address}")
    private String message_service_address;


    /**
     * Getters return the injected values unchanged; equals, hashCode and toString read fields
     * through them, so overriding a getter in a subclass changes those results too.
     */
    public int getSessionExpireTime() {
        return sessionExpireTime;
    }

    public String getUploadRootPath() {
        return uploadRootPath;
    }

    public String getUploadVersionPath() {
        return uploadVersionPath;
    }

    public String getCompany_prefix() {
        return company_prefix;
    }

    public String getPublic_access_address() {
        return public_access_address;
    }

    public String getMail_service_address() {
        return mail_service_address;
    }

    public String getFile_service_address() {
        return file_service_address;
    }

    public String getDefect_service_address() {
        return defect_service_address;
    }

    public String getUser_service_address() {
        return user_service_address;
    }

    public String getOa_service_address() {
        return oa_service_address;
    }

    public String getRequire_service_address() {
        return require_service_address;
    }

    public String getTask_service_address() {
        return task_service_address;
    }

    public String getMessage_service_address() {
        return message_service_address;
    }

    /**
     * Setters overwrite the value on this instance; because the bean is a shared singleton, a
     * change is visible to every holder and also changes its hashCode.
     */
    public void setSessionExpireTime(int sessionExpireTime) {
        this.sessionExpireTime = sessionExpireTime;
    }

    public void setUploadRootPath(String uploadRootPath) {
        this.uploadRootPath = uploadRootPath;
    }

    public void setUploadVersionPath(String uploadVersionPath) {
        this.uploadVersionPath = uploadVersionPath;
    }

    public void setCompany_prefix(String company_prefix) {
        this.company_prefix = company_prefix;
    }

    public void setPublic_access_address(String public_access_address) {
        this.public_access_address = public_access_address;
    }

    public void setMail_service_address(String mail_service_address) {
        this.mail_service_address = mail_service_address;
    }

    public void setFile_service_address(String file_service_address) {
        this.file_service_address = file_service_address;
    }

    public void setDefect_service_address(String defect_service_address) {
        this.defect_service_address = defect_service_address;
    }

    public void setUser_service_address(String user_service_address) {
        this.user_service_address = user_service_address;
    }

    public void setOa_service_address(String oa_service_address) {
        this.oa_service_address = oa_service_address;
    }

    public void setRequire_service_address(String require_service_address) {
        this.require_service_address = require_service_address;
    }

    public void setTask_service_address(String task_service_address) {
        this.task_service_address = task_service_address;
    }

    public void setMessage_service_address(String message_service_address) {
        this.message_service_address = message_service_address;
    }

    /**
     * Two instances are equal only when the other object is a ServiceProperties that also accepts
     * this one through canEqual and all thirteen fields match.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference skips the field comparison.
        if (o == this) return true;
        if (!(o instanceof ServiceProperties)) return false;
        final ServiceProperties other = (ServiceProperties) o;
        // Asking the other object keeps equality symmetric: a subclass that overrides canEqual to
        // accept only its own type will reject a plain ServiceProperties here.
        if (!other.canEqual(this)) return false;
        // The int field is compared with != because it is primitive; the String fields below use
        // the null-safe pattern.
        if (this.getSessionExpireTime() != other.getSessionExpireTime()) return false;
        final Object this$uploadRootPath = this.getUploadRootPath();
        final Object other$uploadRootPath = other.getUploadRootPath();
        // Two nulls count as equal, null against a value is unequal, and otherwise String.equals
        // decides; the same pattern repeats for each remaining field, returning false at the first
        // mismatch.
        if (this$uploadRootPath == null ? other$uploadRootPath != null : !this$uploadRootPath.equals(other$uploadRootPath))
            return false;
        final Object this$uploadVersionPath = this.getUploadVersionPath();
        final Object other$uploadVersionPath = other.getUploadVersionPath();
        if (this$uploadVersionPath == null ? other$uploadVersionPath != null : !this$uploadVersionPath.equals(other$uploadVersionPath))
            return false;
        final Object this$company_prefix = this.getCompany_prefix();
        final Object other$company_prefix = other.getCompany_prefix();
        if (this$company_prefix == null ? other$company_prefix != null : !this$company_prefix.equals(other$company_prefix))
            return false;
        final Object this$public_access_address = this.getPublic_access_address();
        final Object other$public_access_address = other.getPublic_access_address();
        if (this$public_access_address == null ? other$public_access_address != null : !this$public_access_address.equals(other$public_access_address))
            return false;
        final Object this$mail_service_address = this.getMail_service_address();
        final Object other$mail_service_address = other.getMail_service_address();
        if (this$mail_service_address == null ? other$mail_service_address != null : !this$mail_service_address.equals(other$mail_service_address))
            return false;
        final Object this$file_service_address = this.getFile_service_address();
        final Object other$file_service_address = other.getFile_service_address();
        if (this$file_service_address == null ? other$file_service_address != null : !this$file_service_address.equals(other$file_service_address))
            return false;
        final Object this$defect_service_address = this.getDefect_service_address();
        final Object other$defect_service_address = other.getDefect_service_address();
        if (this$defect_service_address == null ? other$defect_service_address != null : !this$defect_service_address.equals(other$defect_service_address))
            return false;
        final Object this$user_service_address = this.getUser_service_address();
        final Object other$user_service_address = other.getUser_service_address();
        if (this$user_service_address == null ? other$user_service_address != null : !this$user_service_address.equals(other$user_service_address))
            return false;
        final Object this$oa_service_address = this.getOa_service_address();
        final Object other$oa_service_address = other.getOa_service_address();
        if (this$oa_service_address == null ? other$oa_service_address != null : !this$oa_service_address.equals(other$oa_service_address))
            return false;
        final Object this$require_service_address = this.getRequire_service_address();
        final Object other$require_service_address = other.getRequire_service_address();
        if (this$require_service_address == null ? other$require_service_address != null : !this$require_service_address.equals(other$require_service_address))
            return false;
        final Object this$task_service_address = this.getTask_service_address();
        final Object other$task_service_address = other.getTask_service_address();
        if (this$task_service_address == null ? other$task_service_address != null : !this$task_service_address.equals(other$task_service_address))
            return false;
        final Object this$message_service_address = this.getMessage_service_address();
        final Object other$message_service_address = other.getMessage_service_address();
        if (this$message_service_address == null ? other$message_service_address != null : !this$message_service_address.equals(other$message_service_address))
            return false;
        // Reached only when no field differed.
        return true;
    }

    /**
     * Subclasses can override this to narrow which objects they accept; equals calls it on the
     * other side, not on this one.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ServiceProperties;
    }

    /**
     * Combines the same fields as equals in the same order, so equal instances always produce the
     * same hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Each step multiplies the running value by 59 and adds the next field's hash: with
        // sessionExpireTime 30 this gives 1*59+30 = 89, and a null uploadRootPath then gives
        // 89*59+0 = 5251.
        result = result * PRIME + this.getSessionExpireTime();
        final Object $uploadRootPath = this.getUploadRootPath();
        // A null field adds 0; the int arithmetic overflows and wraps silently, which only
        // scatters the hash and never throws.
        result = result * PRIME + ($uploadRootPath == null ? 0 : $uploadRootPath.hashCode());
        final Object $uploadVersionPath = this.getUploadVersionPath();
        result = result * PRIME + ($uploadVersionPath == null ? 0 : $uploadVersionPath.hashCode());
        final Object $company_prefix = this.getCompany_prefix();
        result = result * PRIME + ($company_prefix == null ? 0 : $company_prefix.hashCode());
        final Object $public_access_address = this.getPublic_access_address();
        result = result * PRIME + ($public_access_address == null ? 0 : $public_access_address.hashCode());
        final Object $mail_service_address = this.getMail_service_address();
        result = result * PRIME + ($mail_service_address == null ? 0 : $mail_service_address.hashCode());
        final Object $file_service_address = this.getFile_service_address();
        result = result * PRIME + ($file_service_address == null ? 0 : $file_service_address.hashCode());
        final Object $defect_service_address = this.getDefect_service_address();
        result = result * PRIME + ($defect_service_address == null ? 0 : $defect_service_address.hashCode());
        final Object $user_service_address = this.getUser_service_address();
        result = result * PRIME + ($user_service_address == null ? 0 : $user_service_address.hashCode());
        final Object $oa_service_address = this.getOa_service_address();
        result = result * PRIME + ($oa_service_address == null ? 0 : $oa_service_address.hashCode());
        final Object $require_service_address = this.getRequire_service_address();
        result = result * PRIME + ($require_service_address == null ? 0 : $require_service_address.hashCode());
        final Object $task_service_address = this.getTask_service_address();
        result = result * PRIME + ($task_service_address == null ? 0 : $task_service_address.hashCode());
        final Object $message_service_address = this.getMessage_service_address();
        result = result * PRIME + ($message_service_address == null ? 0 : $message_service_address.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field by name, including all service addresses and upload paths, building
        // the text from the getters on each call.
        return "ServiceProperties(sessionExpireTime=" + this.getSessionExpireTime() + ", uploadRootPath=" + this.getUploadRootPath() + ", uploadVersionPath=" + this.getUploadVersionPath() + ", company_prefix=" + this.getCompany_prefix() + ", public_access_address=" + this.getPublic_access_address() + ", mail_service_address=" + this.getMail_service_address() + ", file_service_address=" + this.getFile_service_address() + ", defect_service_address=" + this.getDefect_service_address() + ", user_service_address=" + this.getUser_service_address() + ", oa_service_address=" + this.getOa_service_address() + ", require_service_address=" + this.getRequire_service_address() + ", task_service_address=" + this.getTask_service_address() + ", message_service_address=" + this.getMessage_service_address() + ")";
    }
}
