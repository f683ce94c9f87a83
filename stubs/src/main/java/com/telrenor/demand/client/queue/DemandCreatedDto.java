package com.telrenor.demand.client.queue;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the maker's demand client: the demand that the impls post to "/cancel".
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DemandCreatedDto
{
    private Long demandId;
    private Integer userId;
    private Integer vehicleWeightId;
}
