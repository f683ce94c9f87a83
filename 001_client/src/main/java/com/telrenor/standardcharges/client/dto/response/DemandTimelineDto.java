/*
 * Response payload with a demand's status and the timestamps of its lifecycle stages; Jackson maps
 * it from JSON and skips unknown keys, and Lombok adds accessors, a builder, constructors and a
 * toString that includes the base class fields.
 */
package com.telrenor.standardcharges.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.telrenor.athena.base.dto.BaseResponseDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DemandTimelineDto extends BaseResponseDTO {

    @JsonProperty("demandId")
    private Long demandId;
    @JsonProperty("demandStatus")
    private Integer demandStatus;
    /**
     * Primitive long fields read as 0 when their key is absent, whereas the boxed Long fields stay
     * null.
     */
    @JsonProperty("creationTime")
    private long creationTime;
    @JsonProperty("rtaTime")
    private long rtaTime;
    @JsonProperty("assignmentTime")
    private long assignmentTime;
    @JsonProperty("vehicleDetailsTime")
    private long vehicleDetailsTime;
    /**
     * Only this key and the next use snake_case in the JSON; the other keys are camelCase.
     */
    @JsonProperty("vehicle_placement_time")
    private Long vehiclePlacementTime;
    @JsonProperty("vehicle_loading_time")
    private Long vehicleLoadingTime;
    @JsonProperty("loadingTime")
    private Long loadingTime;
    @JsonProperty("cancellationTime")
    private long cancellationTime;
    @JsonProperty("expirationTime")
    private long expirationTime;
    @JsonProperty("updatedAt")
    private long updatedAt;
}
