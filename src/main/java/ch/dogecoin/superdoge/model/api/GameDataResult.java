package ch.dogecoin.superdoge.model.api;

/**
 * The web API's answer to an opened session.
 */
public class GameDataResult {
    public String createDate;
}
