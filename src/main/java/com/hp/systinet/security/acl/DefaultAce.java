package com.hp.systinet.security.acl;

import java.util.Set;

/**
 * Default access-control entry, which applies to the artifacts that match all its conditions
 */
public class DefaultAce {

    private Set<DefaultAceCondition> conditions;

    public DefaultAce(Set<DefaultAceCondition> conditions){
        this.conditions = conditions;
    }

    public Set<DefaultAceCondition> getConditions(){
        return this.conditions;
    }
}
