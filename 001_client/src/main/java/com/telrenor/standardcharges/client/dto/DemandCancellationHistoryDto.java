/*
 * A response object that Jackson fills from a JSON record of one demand cancellation: who
 * cancelled, at which stage, from which source, why, when, of what type, the charge and its
 * status. Each JSON key in snake_case maps to one camel-case field through the annotated setters,
 * and the field-level annotations name the same keys when the object is written back out.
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

/**
 * Jackson needs the no-argument constructor, and the all-arguments one is what the builder calls.
 * Equality and toString cover only the fields declared here, not any inherited from
 * BaseResponseDTO. Keys not listed here are skipped rather than failing the parse.
 */
@Builder
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DemandCancellationHistoryDto extends BaseResponseDTO
{
    @Getter
    @JsonProperty("id")
    private Long id;

    @Getter
    @JsonProperty("user_id")
    private Integer userId;

    @Getter
    @JsonProperty("cancellation_stage")
    private Integer cancellationStage;

    @Getter
    @JsonProperty("cancellation_source")
    private String cancellationSource;

    @Getter
    @JsonProperty("cancellation_reason")
    private Integer cancellationReason;

    /**
     * Every field is a boxed type, so a key missing from the JSON leaves it null rather than zero.
     */
    @Getter
    @JsonProperty("cancellation_time")
    private Long cancellationTime;

    @Getter
    @JsonProperty("cancellation_type")
    private Integer cancellationType;

    @Getter
    @JsonProperty("cancellation_charge")
    private Integer cancellationCharge;

    @Getter
    @JsonProperty("charge_status")
    private Integer chargeStatus;

    /**
     * Each setter repeats its field's JSON key, so reading and writing use the same name. For
     * example, "charge_status": 1 reaches chargeStatus through setChargeStatus.
     */
    @JsonProperty("id")
    public void setId(final Long id)
    {
        this.id = id;
    }

    @JsonProperty("user_id")
    public void setUserId(final Integer userId)
    {
        this.userId = userId;
    }

    @JsonProperty("cancellation_stage")
    public void setCancellationStage(final Integer cancellationStage)
    {
        this.cancellationStage = cancellationStage;
    }

    @JsonProperty("cancellation_source")
    public void setCancellationSource(final String cancellationSource)
    {
        this.cancellationSource = cancellationSource;
    }

    @JsonProperty("cancellation_reason")
    public void setCancellationReason(final Integer cancellationReason)
    {
        this.cancellationReason = cancellationReason;
    }

    @JsonProperty("cancellation_time")
    public void setCancellationTime(final Long cancellationTime)
    {
        this.cancellationTime = cancellationTime;
    }

    @JsonProperty("cancellation_type")
    public void setCancellationType(final Integer cancellationType)
    {
        this.cancellationType = cancellationType;
    }

    @JsonProperty("cancellation_charge")
    public void setCancellationCharge(final Integer cancellationCharge)
    {
        this.cancellationCharge = cancellationCharge;
    }

    @JsonProperty("charge_status")
    public void setChargeStatus(final Integer chargeStatus)
    {
        this.chargeStatus = chargeStatus;
    }
}
