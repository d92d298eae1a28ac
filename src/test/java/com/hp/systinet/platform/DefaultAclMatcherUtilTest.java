/*
 * Unit tests for DefaultAclMatcherUtil.isMatchingDefaultAce, using an artifact fixed as type
 * businessService with either one gold category under uddi:tax or no category. They cover the rule
 * that every condition must hold, null and empty condition sets, and the IS, NOT and null
 * operators for both condition kinds.
 */
package com.hp.systinet.platform;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hp.systinet.security.acl.DefaultAce;
import com.hp.systinet.security.acl.DefaultAceCondition;
import com.hp.systinet.security.acl.DefaultAceCondition.Category;
import com.hp.systinet.security.acl.DefaultAceCondition.Operator;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class DefaultAclMatcherUtilTest {

    private static final Set<String> TYPES = Set.of("businessService");

    private static final Set<CategoryTaxUriValue> GOLD = Set.of(new CategoryTaxUriValue("uddi:tax", "gold"));

    private static final Set<CategoryTaxUriValue> NONE = Collections.emptySet();

    /**
     * Set.of rejects null elements and repeated instances, so each call must pass distinct
     * non-null conditions.
     */
    private static boolean matches(final Set<CategoryTaxUriValue> categories, final DefaultAceCondition... conditions){
        return DefaultAclMatcherUtil.isMatchingDefaultAce(new DefaultAce(Set.of(conditions)), TYPES, categories);
    }

    private static DefaultAceCondition type(final Operator operator, final String type){
        return new DefaultAceCondition(Category.RESOURCE_TYPE, operator, null, type);
    }

    private static DefaultAceCondition category(final Operator operator, final String taxUri, final String value){
        return new DefaultAceCondition(Category.CATEGORY, operator, taxUri, value);
    }

    @Test
    public void aceMatchesArtifactWithItsTypeAndCategory(){
        assertTrue(matches(GOLD, type(Operator.IS, "businessService"), category(Operator.IS, "uddi:tax", "gold")));
    }

    @Test
    public void aceWithoutConditionsNeverMatches(){
        // Both a null set and an empty set must give false, so an ACE with no conditions never
        // matches instead of matching vacuously.
        assertFalse(DefaultAclMatcherUtil.isMatchingDefaultAce(new DefaultAce(null), TYPES, GOLD));
        assertFalse(DefaultAclMatcherUtil.isMatchingDefaultAce(new DefaultAce(new HashSet<>()), TYPES, GOLD));
    }

    @Test
    public void oneFailingConditionFailsTheAce(){
        // The type condition holds here, so only the missing gold category makes the whole ACE
        // fail.
        assertFalse(matches(NONE, type(Operator.IS, "businessService"), category(Operator.IS, "uddi:tax", "gold")));
    }

    @Test
    public void resourceTypeOperators(){
        assertFalse(matches(GOLD, type(Operator.IS, "tModel")));
        assertTrue(matches(GOLD, type(Operator.NOT, "tModel")));
        assertFalse(matches(GOLD, type(Operator.NOT, "businessService")));
        // A null operator on a resource-type condition is expected to pass when the type is equal,
        // whereas the category test below expects a null operator to fail even when the pair is
        // present.
        assertTrue(matches(GOLD, type(null, "businessService")));
    }

    @Test
    public void categoryOperators(){
        assertFalse(matches(GOLD, category(Operator.IS, "uddi:other", "gold")));
        assertFalse(matches(GOLD, category(Operator.IS, "uddi:tax", "silver")));
        assertTrue(matches(GOLD, category(Operator.NOT, "uddi:tax", "silver")));
        // NOT is expected to hold when the artifact lacks the pair, including when it has no
        // categories at all.
        assertTrue(matches(NONE, category(Operator.NOT, "uddi:tax", "gold")));
        assertFalse(matches(GOLD, category(Operator.NOT, "uddi:tax", "gold")));
        assertFalse(matches(GOLD, category(null, "uddi:tax", "gold")));
    }
}
