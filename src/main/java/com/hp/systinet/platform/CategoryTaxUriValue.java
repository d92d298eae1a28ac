/*
 * Holds a taxonomy URI paired with a value. Equality and hashing use both fields, so two instances
 * built separately from the same pair find each other in hash-based sets and maps.
 */
package com.hp.systinet.platform;

import com.hp.systinet.lang.StringUtil;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Simple holder class 
 */
public class CategoryTaxUriValue {
    
    private String taxonomyURI;
    
    private String val;
    
    public CategoryTaxUriValue(){
    }
    
    public CategoryTaxUriValue(String taxonomyURI, String val){
        this.taxonomyURI = taxonomyURI;
        this.val = val;
    }
    
    public String getTaxonomyURI(){
        return this.taxonomyURI;
    }
    public void setTaxonomyURI(String taxonomyURI){
        this.taxonomyURI = taxonomyURI;
    }
    
    public String getVal(){
        return this.val;
    }
    public void setVal(String val){
        this.val = val;
    }
    
    /**
     * Two instances are equal only when both the taxonomy URI and the value are equal; either
     * field may be null on both sides. Because the classes are compared exactly, a subclass
     * instance never equals a base instance with the same fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj == this) {
            return true;
        } else if (obj.getClass() != this.getClass()) {
            return false;
        } else {
            final CategoryTaxUriValue rhs = (CategoryTaxUriValue) obj;
            return new EqualsBuilder().append(this.taxonomyURI, rhs.taxonomyURI).append(this.val, rhs.val).isEquals();
        }
    }

    /**
     * Hashes the same two fields that equals compares, so equal instances always produce equal
     * hash codes, which set lookups such as contains depend on.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).
        append(taxonomyURI). append(this.val).
        toHashCode();
    }

    @Override
    public String toString() {
        return StringUtil.createToString(this);
    }
}
