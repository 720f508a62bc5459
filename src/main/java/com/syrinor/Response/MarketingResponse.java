/*
 * Jackson model for one marketing record. All nineteen fields are Strings, so a JSON number is
 * read as its text, while a JSON object or array in any of them fails the read. Unknown keys are
 * kept in a side map and written back as top-level keys. Null fields are left out when written.
 */
package com.syrinor.Response;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "BILLNO",
    "DATE1",
    "CODE",
    "NAME1",
    "ADDRESS1",
    "PHONE",
    "STAFF",
    "SWTYPE",
    "NOTE",
    "MDATE",
    "DDATE",
    "NEXTDATE",
    "Demo",
    "LOC",
    "DEFD",
    "place",
    "m_time",
    "DEMODONE",
    "DEMONOTE"
})
public class MarketingResponse {

    // Field names come from the JSON keys with only the first letter lowered, so the annotation,
    // not the field name, decides the wire key.
    @JsonProperty("BILLNO")
    public String bILLNO;
    @JsonProperty("DATE1")
    public String dATE1;
    @JsonProperty("CODE")
    public String cODE;
    @JsonProperty("NAME1")
    public String nAME1;
    @JsonProperty("ADDRESS1")
    public String aDDRESS1;
    @JsonProperty("PHONE")
    public String pHONE;
    @JsonProperty("STAFF")
    public String sTAFF;
    @JsonProperty("SWTYPE")
    public String sWTYPE;
    @JsonProperty("NOTE")
    public String nOTE;
    // Dates and times are kept as raw text, so any comparison or parsing is left to the caller.
    @JsonProperty("MDATE")
    public String mDATE;
    @JsonProperty("DDATE")
    public String dDATE;
    @JsonProperty("NEXTDATE")
    public String nEXTDATE;
    @JsonProperty("Demo")
    public String demo;
    @JsonProperty("LOC")
    public String lOC;
    @JsonProperty("DEFD")
    public String dEFD;
    // The wire key is lower-case "place", unlike the capitalised keys around it.
    @JsonProperty("place")
    public String place;
    // The underscore key m_time maps to mTime only through this annotation.
    @JsonProperty("m_time")
    public String mTime;
    @JsonProperty("DEMODONE")
    public String dEMODONE;
    @JsonProperty("DEMONOTE")
    public String dEMONOTE;
    // JsonIgnore keeps the map itself out of the JSON, while its entries still pass through the
    // any-getter and any-setter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
