/*
 * Reads hand-written JSON into four response DTOs and checks every mapped getter, plus one absent
 * field per DTO. The mapper is left at Jackson's defaults, which fail on unknown properties and
 * match Java property names exactly. So dropping "new_key" and reading snake_case keys must come
 * from the DTO classes themselves. Configuring the mapper here would hide a DTO that lost that
 * behaviour.
 */
package com.telrenor.standardcharges.client.dto;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telrenor.standardcharges.client.dto.response.DemandCancellationChargesDto;
import com.telrenor.standardcharges.client.dto.response.DemandTimelineDto;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * Each JSON carries a key that no DTO knows, which must be dropped, and leaves out a boxed field,
 * which must stay null.
 */
class ResponseJsonTest {

    /**
     * One default mapper serves all tests; it is never reconfigured, so each test sees the same
     * rules.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void historyReadsSnakeCaseKeys() throws Exception {
        // Every key except "new_key" is snake_case, so each assertion below proves one field's
        // JSON name mapping.
        DemandCancellationHistoryDto history = mapper.readValue(
                "{\"id\":5,\"user_id\":7,\"cancellation_stage\":2,\"charge_status\":1,\"new_key\":true}",
                DemandCancellationHistoryDto.class);
        assertEquals(5L, history.getId());
        assertEquals(7, history.getUserId());
        assertEquals(2, history.getCancellationStage());
        assertEquals(1, history.getChargeStatus());
        // cancellation_charge is absent from the JSON; a primitive field would read 0 here, not
        // null.
        assertNull(history.getCancellationCharge());
    }

    @Test
    void userCategoryReadsIdAndCohort() throws Exception {
        UserCategoryDto category = mapper.readValue("{\"id\":3,\"cancellation_behaviour_cohort\":2,\"new_key\":1}",
                UserCategoryDto.class);
        assertEquals(3, category.getId());
        assertEquals(2, category.getCancellationBehaviourCohort());
        // A second read that holds only "id" checks that a missing cohort gives null, without
        // depending on the first object.
        assertNull(mapper.readValue("{\"id\":3}", UserCategoryDto.class).getCancellationBehaviourCohort());
    }

    @Test
    void timelineReadsCamelCaseBesideSnakeCaseKeys() throws Exception {
        // demandId and creationTime match the Java names while vehicle_placement_time is
        // snake_case, so the DTO must map names per field rather than by one naming strategy.
        DemandTimelineDto timeline = mapper.readValue(
                "{\"demandId\":9,\"creationTime\":100,\"vehicle_placement_time\":200,\"new_key\":1}",
                DemandTimelineDto.class);
        assertEquals(9L, timeline.getDemandId());
        assertEquals(100L, timeline.getCreationTime());
        assertEquals(200L, timeline.getVehiclePlacementTime());
        assertNull(timeline.getVehicleLoadingTime());
    }

    @Test
    void chargesReadMessageAndAmount() throws Exception {
        DemandCancellationChargesDto charges = mapper.readValue(
                "{\"message\":\"pay\",\"chargeAmount\":100,\"new_key\":1}", DemandCancellationChargesDto.class);
        assertEquals("pay", charges.getMessage());
        assertEquals(100, charges.getChargeAmount());
        // As in the other tests, a missing amount must give null, which tells "no charge given"
        // apart from a charge of 0.
        assertNull(mapper.readValue("{\"message\":\"pay\"}", DemandCancellationChargesDto.class).getChargeAmount());
    }
}
