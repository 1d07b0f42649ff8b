/*
 * Holds a set of string identifiers, three page values, an int delay and a noPhone flag read from
 * JSON, with no logic beyond getters and setters.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@SuppressWarnings({"WeakerAccess", "unused"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class McInsuranceEstimateInfo {
    private String code;
    private String name;
    private String ssn1;
    private String ssn2;
    private String nextButton;
    private String phone1;
    private String phone2;
    private String auth;
    private String expense;
    private String userPage;
    private String authPage;
    private String donePage;
    private int delay;
    private boolean noPhone;

    // The twelve string fields start empty so unset values read as ""; delay and noPhone keep the
    // Java defaults of 0 and false.
    public McInsuranceEstimateInfo() {
        code = "";
        name = "";
        ssn1 = "";
        ssn2 = "";
        nextButton = "";
        phone1 = "";
        phone2 = "";
        auth = "";
        expense = "";
        userPage = "";
        authPage = "";
        donePage = "";
    }

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }

    // From here on, several getters and setters use different names for the same field. JSON is
    // read through the setters, so the incoming keys are name, ssn1, ssn2, nextButton, phone1,
    // phone2, auth and expense. Callers read the same values through getters such as getNameId,
    // getNextSelector and getExpenseSelector. Renaming a setter changes the JSON key it accepts.
    public String getNameId() { return name; }
    public void setName(String name) { this.name = name; }

    public String getSsn1Id() { return ssn1; }
    public void setSsn1(String ssn1) { this.ssn1 = ssn1; }

    public String getSsn2Id() { return ssn2; }
    public void setSsn2(String ssn2) { this.ssn2 = ssn2; }

    public String getNextSelector() { return nextButton; }
    public void setNextButton(String nextButton) { this.nextButton = nextButton; }

    public String getPhone1Id() { return phone1; }
    public void setPhone1(String phone1) { this.phone1 = phone1; }

    public String getPhone2Id() { return phone2; }
    public void setPhone2(String phone2) { this.phone2 = phone2; }

    public String getAuthNoId() { return auth; }
    public void setAuth(String auth) { this.auth = auth; }

    public String getExpenseSelector() { return expense; }
    public void setExpense(String expense) { this.expense = expense; }

    public String getUserPage() { return userPage; }
    public void setUserPage(String userPage) { this.userPage = userPage; }

    public String getAuthPage() { return authPage; }
    public void setAuthPage(String authPage) { this.authPage = authPage; }

    public String getDonePage() { return donePage; }
    public void setDonePage(String donePage) { this.donePage = donePage; }

    public int getDelay() { return delay; }
    public void setDelay(int delay) { this.delay = delay; }

    public boolean isNoPhone() { return noPhone; }
    public void setNoPhone(boolean noPhone) { this.noPhone = noPhone; }
}
