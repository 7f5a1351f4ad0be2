package com.milalix.hellomarket.core.external.eventbus;

/**
 * Tells a running request's non-modal progress dialog to show (ADD), hide (REMOVE) or drop
 * (RESET) itself.
 */
public class ApiProgressBarEvent {

    public enum Operation {
        ADD, REMOVE, RESET
    }

    private final Operation operation;

    public ApiProgressBarEvent(Operation operation) {
        this.operation = operation;
    }

    public Operation getOperation() {
        return operation;
    }
}
