package com.rensalix.ai;

/**
 * 
 * Exception type thrown by an AI engine
 * 
 */
public class AIException extends RuntimeException {
    /**
     * Unchecked, so engines need not declare it. FallbackEngine catches it and asks its fallback
     * engine instead.
     */
    public AIException(String message) {
        super(message);
    }
}
