/*
 * Holds an int id, a String code and an int node type as a serializable bean with plain getters
 * and setters.
 */
package com.solranex.ytline.entity;

import java.io.Serializable;

public class NodeTypeInfo implements Serializable {

    private int Id;
    private String Code;
    private int NodeType;

    public int getNodeType() {
        return NodeType;
    }

    public void setNodeType(int NodeType) {
        // The parameter shadows the field, so this. is required; without it the setter would
        // assign the parameter to itself.
        this.NodeType = NodeType;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }
}
