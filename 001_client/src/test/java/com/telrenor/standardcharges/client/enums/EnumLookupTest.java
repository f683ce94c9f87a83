/*
 * Checks that each enum's findByCode returns its constant for a known code and null, not an
 * exception, for an unknown one. It also checks the ValidationError that a ValidationErrorCode
 * constant builds.
 */
package com.telrenor.standardcharges.client.enums;

import com.telrenor.athena.base.dto.ValidationError;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class EnumLookupTest {

    @Test
    void findByCodeGivesTheConstantOfAKnownCodeAndNullForAnUnknownOne() {
        // Each pair below probes one present code and one absent code, so a lookup that throws or
        // defaults would fail.
        assertEquals(CancellationTypeEnum.BAD_CANCELLATION, CancellationTypeEnum.findByCode(1));
        assertNull(CancellationTypeEnum.findByCode(2));
        assertEquals(ChargeStatusEnum.REFUNDED, ChargeStatusEnum.findByCode(4));
        assertNull(ChargeStatusEnum.findByCode(5));
        assertEquals(UserCategoryEnum.USER_CATEGORY_1, UserCategoryEnum.findByCode(1));
        assertNull(UserCategoryEnum.findByCode(0));
        assertEquals(ValidationErrorCode.CONFIGURATION_KEY_ALREADY_EXIST, ValidationErrorCode.findByCode(100));
        assertNull(ValidationErrorCode.findByCode(2));
    }

    @Test
    void validationErrorCarriesTheCodeAndTheConstantName() {
        // Passes only if the error equals one built from code 101 and the constant's exact name().
        assertEquals(new ValidationError(101, "CONFIGURATION_KEY_DOES_NOT_EXIST"),
                ValidationErrorCode.CONFIGURATION_KEY_DOES_NOT_EXIST.getValidationError());
    }
}
