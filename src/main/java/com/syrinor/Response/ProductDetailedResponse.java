/*
 * Jackson model for the detail record of one product, with every value read as text. Unknown keys
 * go into a side map, and null fields are left out when written.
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
    "NAME",
    "DETAILS",
    "PIC_PATH",
    "MRP",
    "SPDISC",
    "DISC",
    "LSTAMT"
})
public class ProductDetailedResponse {
    @JsonProperty("NAME")
    public String nAME;
    @JsonProperty("DETAILS")
    public String dETAILS;
    // The wire key is PIC_PATH with an underscore, while ProductResponse uses PICPATH.
    @JsonProperty("PIC_PATH")
    public String pICPATH;
    // Price and discount values are Strings, so any arithmetic must parse them first; parsing an
    // empty or non-numeric value throws NumberFormatException.
    @JsonProperty("MRP")
    public String mRP;
    @JsonProperty("SPDISC")
    public String sPDISC;
    @JsonProperty("DISC")
    public String dISC;
    @JsonProperty("LSTAMT")
    public String lSTAMT;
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
