/*
 * Jackson model for one customer record. Each field is tied to its exact JSON key, and unknown
 * keys are kept in a side map instead of failing the read. On write, null fields are left out, the
 * listed keys come first in the given order, and the side map's entries follow as top-level keys.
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

/**
 * NON_NULL leaves unset fields out of written JSON, so a written record can lack keys that a read
 * one had.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Code",
    "Name1",
    "Add1",
    "Add2",
    "Add3",
    "place",
    "Near",
    "Phone",
    "Mobile",
    "Pin",
    "Email",
    "Town",
    "Company",
    "co",
    "Route",
    "Dist",
    "Group1",
    "Ob",
    "ob2",
    "CrDays",
    "crlimits",
    "shoptype",
    "STFCODE",
    "STFNAME",
    "Catogery",
    "Panchayath",
    "Village",
    "Taluk",
    "SubCatogery"
})
public class CustomerResponse {

    @JsonProperty("Code")
    public String code;
    @JsonProperty("Name1")
    public String name1;
    @JsonProperty("Add1")
    public String add1;
    // Object fields accept any JSON value without failing: a string becomes a String, a number a
    // boxed number, and a nested object a Map. Callers must check the type before casting.
    @JsonProperty("Add2")
    public Object add2;
    @JsonProperty("Add3")
    public Object add3;
    @JsonProperty("place")
    public Object place;
    @JsonProperty("Near")
    public Object near;
    @JsonProperty("Phone")
    public String phone;
    @JsonProperty("Mobile")
    public String mobile;
    @JsonProperty("Pin")
    public Object pin;
    @JsonProperty("Email")
    public Object email;
    @JsonProperty("Town")
    public Object town;
    @JsonProperty("Company")
    public Object company;
    @JsonProperty("co")
    public Object co;
    @JsonProperty("Route")
    public Object route;
    @JsonProperty("Dist")
    public Object dist;
    @JsonProperty("Group1")
    public Object group1;
    // Ob is read as a String, so a JSON object here would fail the whole read, unlike the Object
    // fields around it.
    @JsonProperty("Ob")
    public String ob;
    @JsonProperty("ob2")
    public Object ob2;
    @JsonProperty("CrDays")
    public Object crDays;
    @JsonProperty("crlimits")
    public Object crlimits;
    @JsonProperty("shoptype")
    public Object shoptype;
    // The capital wire names STFCODE and STFNAME map to these fields only through the annotation;
    // renaming a field does not change the key.
    @JsonProperty("STFCODE")
    public Object sTFCODE;
    @JsonProperty("STFNAME")
    public Object sTFNAME;
    @JsonProperty("Catogery")
    public Object catogery;
    @JsonProperty("Panchayath")
    public Object panchayath;
    @JsonProperty("Village")
    public Object village;
    @JsonProperty("Taluk")
    public Object taluk;
    @JsonProperty("SubCatogery")
    public Object subCatogery;
    // JsonIgnore keeps the map itself from being read or written as a property called
    // additionalProperties.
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
