/*
 * Jackson model for one job vacancy: post code, post name, qualification and number of posts.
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
    "POSTCODE",
    "POSTNAME",
    "QUALIFICATION",
    "NOPOST"
})
public class ResponseVacancyDetails {

    @JsonProperty("POSTCODE")
    public String pOSTCODE;
    @JsonProperty("POSTNAME")
    public String pOSTNAME;
    @JsonProperty("QUALIFICATION")
    public String qUALIFICATION;
    // Integer rather than int, so a missing or null NOPOST stays null, and unboxing it without a
    // check throws NullPointerException. A numeric string such as "3" is coerced to 3 under
    // Jackson's default settings.
    @JsonProperty("NOPOST")
    public Integer nOPOST;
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
