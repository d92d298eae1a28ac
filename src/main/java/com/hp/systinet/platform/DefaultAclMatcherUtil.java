/*
 * Decides whether a default access-control entry applies to an artifact by testing each of the
 * entry's conditions against the artifact's resource types and category pairs.
 * isMatchingDefaultAce needs a non-empty condition set and stops at the first condition that
 * fails. isConditionMatch sends each condition to a resource-type test or a category test, based
 * on the condition's category. Each test then applies the IS or NOT operator. Category conditions
 * are rebuilt as CategoryTaxUriValue pairs, so the membership test relies on that class's equals
 * and hashCode.
 */
package com.hp.systinet.platform;

import com.hp.systinet.security.acl.DefaultAce;
import com.hp.systinet.security.acl.DefaultAceCondition;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DefaultAclMatcherUtil {

    private static final Log LOG = LogFactory.getLog(DefaultAclMatcherUtil.class);
    
    /**
     * Hidden constructor
     */
    private DefaultAclMatcherUtil(){
    }
    
    /**
     * Checks whether the given <var>defaultAce</var> applies on the artifact with given <var>artifactTypeSet</var> and categories <var>artifactCategories</var>. 
     * @param defaultAce defaultAce to check
     * @param artifactTypeSet resource type of the resource
     * @param artifactCategories categories of the resource
     * @return true if the defaultAce has conditions and all of them match
     */
    public static boolean isMatchingDefaultAce(final DefaultAce defaultAce, final Set<String> artifactTypeSet, final Set<CategoryTaxUriValue> artifactCategories){
        final Set<DefaultAceCondition> conditionSet = defaultAce.getConditions();
        
        // An entry without conditions is logged and reported as not matching, rather than as
        // matching every artifact.
        if(conditionSet == null || conditionSet.isEmpty()){
            LOG.warn("DefaultAce " + defaultAce + " doesn't have any conditions.");
            return false;
        }
        
        // The conditions are combined with a logical AND. For example, a type IS "x" condition and
        // a category NOT (uri, "a") condition pass together only when "x" is among the types and
        // that pair is absent.
        for(final DefaultAceCondition condition : conditionSet){      
            if(!isConditionMatch(condition, artifactTypeSet, artifactCategories)){
                return false;
            }
        }
        return true;
    }
    
    private static boolean isConditionMatch(final DefaultAceCondition condition, final Set<String> artifactTypeSet, final Set<CategoryTaxUriValue> artifactCategories){
        
        switch(condition.getCategory()){
            case RESOURCE_TYPE :
                if(!isArtifactTypeConditionMatch(condition, artifactTypeSet)){
                    return false;
                }
                break;
            case CATEGORY :
                if(!isCategoryConditionMatch(condition, artifactCategories)){
                    return false;
                }
                break;
            // A condition category other than resource type or category fails the condition, and
            // so the whole entry.
            default :
                return false;
        }
        return true;    
    }

    private static boolean isArtifactTypeConditionMatch(final DefaultAceCondition condition, final Set<String> artifactTypeSet){
        
        final DefaultAceCondition.Operator operator = condition.getOperator();
        // A missing operator is treated as IS for type conditions. For example, value "x" against
        // types {"x", "y"} matches.
        if(operator == null || operator==DefaultAceCondition.Operator.IS){
            return artifactTypeSet.contains(condition.getValue());
        } else if(operator == DefaultAceCondition.Operator.NOT){
            return !artifactTypeSet.contains(condition.getValue());
        }
        // Any operator other than IS or NOT never matches.
        return false;
    }
    
    private static boolean isCategoryConditionMatch(final DefaultAceCondition condition, final Set<CategoryTaxUriValue> artifactCategories){
        final DefaultAceCondition.Operator operator = condition.getOperator();
        // Unlike type conditions, a category condition with no operator never matches.
        if(operator == null){
            return false;
        }
        
        switch(operator){
            case IS: 
                // A category matches only when both its taxonomy URI and its value equal those of
                // a member of the artifact's set.
                return artifactCategories.contains(getCategoryForCondition(condition));
            case NOT :
                return !artifactCategories.contains(getCategoryForCondition(condition));
            default : return false;
        }
    }
    
    private static CategoryTaxUriValue getCategoryForCondition(final DefaultAceCondition condition){
        return new CategoryTaxUriValue(condition.getTaxUri(), condition.getValue());   
    }
}
