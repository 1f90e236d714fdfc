package com.rensalix.action;

public interface Action2 {
    void run();
}
