/*
 * Jackson model for one row of the login reply. StaffLogin reads only the name and address of the
 * first row. Unknown keys are kept in a side map, and null fields are left out when written.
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
    "Name",
    "Address",
    "Phone",
    "Mobile"
})
public class LoginRespose {

    // Saved under preference key "USER" and, in the "staff" file, as "staffName".
    @JsonProperty("Name")
    public String name;
    // Saved under preference key "DETAILS" after a login.
    @JsonProperty("Address")
    public String address;
    @JsonProperty("Phone")
    public String phone;
    @JsonProperty("Mobile")
    public String mobile;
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
