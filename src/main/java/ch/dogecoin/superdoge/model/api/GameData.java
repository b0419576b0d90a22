package ch.dogecoin.superdoge.model.api;

/**
 * A game session as the web API takes it (JSON in the form field "data"): without a createDate it
 * opens a session, with the createDate that the server answered it closes that session.
 */
public class GameData {
    public String secretId;
    public int score;
    public String createDate;
}
