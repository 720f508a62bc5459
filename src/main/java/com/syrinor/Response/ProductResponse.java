/*
 * Jackson model for one product in a list, giving its code, name, group and picture path as text.
 * Unknown keys are kept in a side map, and null fields are left out when written.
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
    "CODE",
    "NAME",
    "GROUP",
    "PICPATH"
})
public class ProductResponse {

    @JsonProperty("CODE")
    public String cODE;
    @JsonProperty("NAME")
    public String nAME;
    @JsonProperty("GROUP")
    public String gROUP;
    // The wire key has no underscore, unlike PIC_PATH in ProductDetailedResponse, so the two
    // models cannot share a field name.
    @JsonProperty("PICPATH")
    public String pICPATH;
    // JsonIgnore keeps the map itself from appearing as a property.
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
