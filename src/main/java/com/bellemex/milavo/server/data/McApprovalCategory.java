/*
 * Holds one approval category as four strings filled by Jackson; unknown JSON keys are ignored and
 * every field starts empty. McCardApproval uses diaryCate as the category label and parses
 * diaryClsf as an integer class.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McApprovalCategory {
    private String code = "";
    private String diaryCate = "";
    /**
     * McCardApproval parses this as an int, and the class 0 is treated as fill-up.
     */
    private String diaryClsf = "";
    private String name = "";

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDiaryCate() {
        return diaryCate;
    }

    public void setDiaryCate(String diaryCate) {
        this.diaryCate = diaryCate;
    }

    public String getDiaryClsf() {
        return diaryClsf;
    }

    public void setDiaryClsf(String diaryClsf) {
        this.diaryClsf = diaryClsf;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
