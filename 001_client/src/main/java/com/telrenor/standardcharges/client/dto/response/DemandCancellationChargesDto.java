/*
 * Response payload for a demand cancellation, carrying a message and an integer charge amount;
 * Jackson skips unknown keys, and Lombok adds accessors, a builder and constructors.
 */
package com.telrenor.standardcharges.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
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
public class DemandCancellationChargesDto extends BaseResponseDTO {

    private String message;
    private Integer chargeAmount;
}
