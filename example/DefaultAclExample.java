/*
 * Builds one default ACE that requires resource type businessService and the gold value under a
 * taxonomy URI. It then asks DefaultAclMatcherUtil whether two businessService artifacts match it,
 * one tagged gold and one tagged silver under the same URI, and prints match or no match for each.
 */
import com.hp.systinet.platform.CategoryTaxUriValue;
import com.hp.systinet.platform.DefaultAclMatcherUtil;
import com.hp.systinet.security.acl.DefaultAce;
import com.hp.systinet.security.acl.DefaultAceCondition;
import com.hp.systinet.security.acl.DefaultAceCondition.Category;
import com.hp.systinet.security.acl.DefaultAceCondition.Operator;

import java.util.Set;

/**
 * Checks one default ACE against an artifact that has its resource type and category, and one that lacks the category.
 */
public class DefaultAclExample {

    public static void main(String[] args){
        // The resource-type condition passes null as its taxonomy URI, because only category
        // conditions carry one.
        final DefaultAce defaultAce = new DefaultAce(Set.of(
                new DefaultAceCondition(Category.RESOURCE_TYPE, Operator.IS, null, "businessService"),
                new DefaultAceCondition(Category.CATEGORY, Operator.IS, "uddi:example:tax", "gold")));
        // Both checks share this type set, so the category value is the only thing that differs
        // between the two calls.
        final Set<String> types = Set.of("businessService");

        final boolean first = DefaultAclMatcherUtil.isMatchingDefaultAce(defaultAce, types,
                Set.of(new CategoryTaxUriValue("uddi:example:tax", "gold")));
        final boolean second = DefaultAclMatcherUtil.isMatchingDefaultAce(defaultAce, types,
                Set.of(new CategoryTaxUriValue("uddi:example:tax", "silver")));
        System.out.println("businessService in gold: " + (first ? "match" : "no match"));
        System.out.println("businessService in silver: " + (second ? "match" : "no match"));
    }
}
