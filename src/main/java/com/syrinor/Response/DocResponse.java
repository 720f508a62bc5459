/*
 * Jackson model for a document counter answer. Keys other than the two named ones are collected in
 * a side map instead of being rejected.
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
 * A document counter: its last number (as text) and its prefix.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "value",
    "pValue"
})
public class DocResponse {

    // Held as text. In FormsTest, value 41 with prefix LP becomes "LP/42", while a non-numeric
    // value leaves the page's field unchanged.
    @JsonProperty("value")
    public String value;
    @JsonProperty("pValue")
    public String pValue;
    // Keeps the map out of the JSON as a property of its own. Its entries are written back flat
    // through the any-getter.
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
