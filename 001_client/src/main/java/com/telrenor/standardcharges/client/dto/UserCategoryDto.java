/*
 * A response object that Jackson reads from JSON and that carries a user's id and their
 * cancellation behaviour cohort.
 */
package com.telrenor.standardcharges.client.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.telrenor.athena.base.dto.BaseResponseDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserCategoryDto extends BaseResponseDTO
{
    /**
     * Unlike the cohort, id is a primitive int, so a missing "id" key leaves it 0, never null. It
     * is also public, so it can be set without the setter.
     */
    @Getter
    @JsonProperty("id")
    public int id;

    @Getter
    @JsonProperty("cancellation_behaviour_cohort")
    private Integer cancellationBehaviourCohort;

    @JsonProperty("id")
    public void setId(final int id)
    {
        this.id = id;
    }

    @JsonProperty("cancellation_behaviour_cohort")
    public void setCancellationBehaviourCohort(final Integer cancellationBehaviourCohort)
    {
        this.cancellationBehaviourCohort = cancellationBehaviourCohort;
    }
}
