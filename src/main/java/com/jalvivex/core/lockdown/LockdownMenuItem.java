package com.jalvivex.core.lockdown;

public abstract class LockdownMenuItem {

	public abstract String getTitle();

	public abstract int getAction();

	public abstract String getPayload();

    /**
     * Action 10 with an http, https, ftp or ftps payload returns the payload unchanged. Everything
     * else gets the action prefix.
     */
    public String getHref(){
        if (getAction() == 10
            && (getPayload().startsWith("http://")
                || getPayload().startsWith("https://")
                || getPayload().startsWith("ftp://")
                || getPayload().startsWith("ftps://"))) {

            return getPayload();

        } else {
            return String.format("action-%s://", getAction()) + getPayload();
        }
    }

    public String getActionHref(){
        return String.format("action-%s://", getAction()) + getPayload();
    }

}
