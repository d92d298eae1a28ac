/*
 * Unit tests that pin the value semantics of CategoryTaxUriValue. Equality and hash code must
 * depend on both the taxonomy URI and the value, and null fields must compare without throwing. An
 * anonymous subclass must never equal a plain instance, and toString must name the class and both
 * values.
 */
package com.hp.systinet.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CategoryTaxUriValueTest {

    @Test
    public void equalityAndHashCoverBothFields(){
        final CategoryTaxUriValue value = new CategoryTaxUriValue("uddi:tax", "gold");
        assertEquals(value, new CategoryTaxUriValue("uddi:tax", "gold"));
        assertEquals(value.hashCode(), new CategoryTaxUriValue("uddi:tax", "gold").hashCode());
        assertNotEquals(value, new CategoryTaxUriValue("uddi:other", "gold"));
        assertNotEquals(value, new CategoryTaxUriValue("uddi:tax", "silver"));
    }

    @Test
    public void nullFieldsAreComparedWithoutError(){
        // The no-argument constructor is expected to behave exactly like passing two nulls, in
        // both equals and hashCode.
        assertEquals(new CategoryTaxUriValue(), new CategoryTaxUriValue(null, null));
        assertEquals(new CategoryTaxUriValue().hashCode(), new CategoryTaxUriValue(null, null).hashCode());
        assertNotEquals(new CategoryTaxUriValue(null, "gold"), new CategoryTaxUriValue("uddi:tax", "gold"));
        assertNotEquals(new CategoryTaxUriValue("uddi:tax", "gold"), new CategoryTaxUriValue("uddi:tax", null));
    }

    @Test
    public void subclassInstanceIsNotEqual(){
        // The trailing {} makes an anonymous subclass, so this test passes only if equals rejects
        // another runtime class even when both fields are equal.
        assertNotEquals(new CategoryTaxUriValue("uddi:tax", "gold"), new CategoryTaxUriValue("uddi:tax", "gold"){});
    }

    @Test
    public void toStringNamesClassAndBothValues(){
        final String text = new CategoryTaxUriValue("uddi:example:tax", "gold").toString();
        assertTrue(text, text.contains("CategoryTaxUriValue") && text.contains("uddi:example:tax") && text.contains("gold"));
    }
}
