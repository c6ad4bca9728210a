package com.bytedance.ttgame.module.gameroom.api;

/** The game room module, when the game bundles it; LinkService starts its ticket SDK. */
public interface IGameRoomService {
    void initTicketSDK();
}
