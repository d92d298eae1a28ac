package com.hp.systinet.security.acl;

/**
 * One condition of a default access-control entry: on the artifact's resource type or on one of its categories
 */
public class DefaultAceCondition {

    public enum Category { RESOURCE_TYPE, CATEGORY }

    public enum Operator { IS, NOT }

    private Category category;

    private Operator operator;

    private String taxUri;

    private String value;

    public DefaultAceCondition(Category category, Operator operator, String taxUri, String value){
        this.category = category;
        this.operator = operator;
        this.taxUri = taxUri;
        this.value = value;
    }

    public Category getCategory(){
        return this.category;
    }

    public Operator getOperator(){
        return this.operator;
    }

    /**
     * @return the resource type, or the category's value
     */
    public String getValue(){
        return this.value;
    }

    /**
     * @return the category's taxonomy URI, null for a resource-type condition
     */
    public String getTaxUri(){
        return this.taxUri;
    }
}
