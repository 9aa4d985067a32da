/*
 * Reads the same response as the store detail call but keeps only typeOfOperation, as a String.
 */
package com.obvario.hexiao.data.store.response;

public class QueryStoreInfoCpResult {

    /**
     * 操作行为
     */
    private String typeOfOperation;

    public String getTypeOfOperation() {
        return typeOfOperation;
    }

    public void setTypeOfOperation(String typeOfOperation) {
        this.typeOfOperation = typeOfOperation;
    }
}
