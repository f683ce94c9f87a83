/*
 * Checks findByCode in this module's two enums: codes 3 and 2 give their constants, while -1 and 3
 * give null rather than throwing.
 */
package com.telrenor.standardcharges.client.enums;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class EnumLookupTest {

	@Test
	void findByCodeGivesTheConstantOfAKnownCodeAndNullForAnUnknownOne() {
		assertEquals(ChargeStatusEnum.WAIVED_OFF, ChargeStatusEnum.findByCode(3));
		assertNull(ChargeStatusEnum.findByCode(-1));
		assertEquals(UserCategoryEnum.USER_CATEGORY_2, UserCategoryEnum.findByCode(2));
		assertNull(UserCategoryEnum.findByCode(3));
	}
}
